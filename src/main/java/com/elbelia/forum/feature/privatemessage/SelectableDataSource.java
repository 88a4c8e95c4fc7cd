/*
 * Adds an overall isSelected flag to the SelectableList contract.
 */
package com.elbelia.forum.feature.privatemessage;

interface SelectableDataSource<T> extends SelectableList<T> {
    boolean isSelected();
}
