/*
 * List source that also reports which indices are selected and whether any are.
 */
package com.elbelia.forum.feature.privatemessage;

import unnamed.ListSource;

interface SelectableList<T> extends ListSource<T> {

    boolean isSelected(int index);

    boolean hasSelection();

}
