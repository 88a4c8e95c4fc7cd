/*
 * Three kinds of tab row item: tabs, divider and indicator.
 */
package unnamed;

enum TabItemType {
    Tabs,
    Divider,
    Indicator
}
