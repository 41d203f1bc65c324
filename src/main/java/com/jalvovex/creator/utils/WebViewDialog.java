/*
 * Shows one web page in a dialog that fills the whole window, with a dot loader while a page loads
 * and a close button. The constructor builds the window and wires the WebView client. show()
 * checks the url and starts loading before the dialog appears, and dismiss() stops any load still
 * running.
 */
package com.jalvovex.creator.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.jalvovex.creator.R;
import com.jalvovex.creator.databinding.DialogWebLinkBinding;

/**
 * A full-screen dialog showing one web page (terms, privacy policy) with a loader until the page
 * has finished and a close button. A blank url shows a toast instead of opening.
 */
public class WebViewDialog extends Dialog {
    private final String url;
    private final DialogWebLinkBinding binding;

    public WebViewDialog(Context context, String url) {
        super(context);
        this.url = url;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogWebLinkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setCancelable(true);

        binding.ivCloseView.setOnClickListener(v -> dismiss());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // onPageStarted shows the loader again for each page the WebView starts, and
        // onPageFinished hides it.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.dotLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.dotLoading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void show() {
        // A null or whitespace-only url, such as "  ", shows the error toast, and the dialog never
        // opens.
        if (url == null || url.trim().isEmpty()) {
            Toast.makeText(getContext(), R.string.str_something_wrong, Toast.LENGTH_SHORT).show();
            return;
        }
        // The loader is made visible before loadUrl, so it shows even before onPageStarted fires.
        binding.dotLoading.setVisibility(View.VISIBLE);
        binding.webView.loadUrl(url);
        super.show();
    }

    @Override
    public void dismiss() {
        // Dialog.cancel() also goes through dismiss(), so the load stops whether the dialog is
        // closed by the button or by cancelling.
        binding.webView.stopLoading();
        super.dismiss();
    }
}
