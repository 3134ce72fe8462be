/*
 * Links a MainWebChromeClient to the WebFragment whose page it serves.
 */
package app.ui;

final public class WebWindowHost implements MainWebChromeClient.WindowHost {
    public final WebFragment fragment;

    public WebWindowHost(WebFragment fragment) {
        this.fragment = fragment;
    }
}
