/*
 * Builds one browser page. onCreateView inflates the layout, binds the error overlay, and
 * subscribes two observers to the view model's values so that later errors update the text and the
 * overlay. It then installs the page client and a chrome client whose host points back at this
 * fragment. Finally it either loads url or, when a popup message was set, hands the new WebView
 * back to the opener. MainActivity sets url and resultMsg before it adds the fragment;
 * mainActivity is valid only between onAttach and onDetach.
 */
package app.ui;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.p_2;

import app.databinding.ErrorLayoutBinding;
import kef.technology.amazon.MainActivity;
import kef.technology.amazon.NestedWebView;
import kef.technology.shein.R;

/**
 * One page of the browser screen. It loads its url, or, for a popup window, hands its WebView to
 * the result message.
 */
public class WebFragment extends Fragment {
    public final ViewModel viewModel = new ViewModel();
    public MainActivity mainActivity;
    public NestedWebView webView;
    public View errorView;
    public ErrorLayoutBinding errorLayout;
    public String url;
    public Message resultMsg;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        mainActivity = (MainActivity) activity;
    }

    @Override
    public void onDetach() {
        mainActivity = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_web, container, false);
        webView = root.findViewById(R.id.web_view);
        errorView = root.findViewById(R.id.error_view);
        // The binding must exist before the next line attaches a listener to its reload button.
        errorLayout = new ErrorLayoutBinding(errorView);
        errorLayout.reloadButton.setOnClickListener(new ReloadClickListener(this));
        // The observers are registered only after errorView and errorLayout are set, because both
        // observers write to those views.
        viewModel.c().a(new ErrorMessageObserver(this));
        viewModel.d().a(new ErrorVisibilityObserver(this));
        webView.setWebViewClient(new ItemUrlWebViewClient(this));
        MainWebChromeClient chromeClient = new MainWebChromeClient();
        chromeClient.host = new WebWindowHost(this);
        webView.setWebChromeClient(chromeClient);
        // resultMsg.obj must be a WebViewTransport; sending the message gives the waiting opener
        // this WebView, which is why nothing is loaded here.
        if (resultMsg != null) {
            ((WebView.WebViewTransport) resultMsg.obj).setWebView(webView);
            resultMsg.sendToTarget();
        } else {
            // On this branch url must have been set by the caller; MainActivity always passes
            // either an intent url or the homepage string.
            webView.loadUrl(url);
        }
        return root;
    }

    /**
     * The page's error message (c) and whether the error overlay shows (d).
     */
    public static final class ViewModel {
        public final p_2 message = new p_2();
        public final p_2 error = new p_2();

        /**
         * Returns the same p_2 instance on every call, so observers added in onCreateView see
         * every later value.
         */
        public p_2 c() {
            return message;
        }

        public p_2 d() {
            return error;
        }
    }
}
