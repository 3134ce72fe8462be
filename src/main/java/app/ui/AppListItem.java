/*
 * An immutable pair of a page url and the drawable resource id shown for it.
 */
package app.ui;

final public class AppListItem {
    public final String url;
    public final int icon;

    public AppListItem(String url, int icon) {
        this.url = url;
        this.icon = icon;
    }
}
