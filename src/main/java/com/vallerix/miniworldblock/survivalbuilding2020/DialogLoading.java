package com.vallerix.miniworldblock.survivalbuilding2020;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class DialogLoading extends Dialog
{

    Context context;
    RelativeLayout relativeLayoutRoot;
    ProgressBar progressBar;

    public DialogLoading(Context context)
    {

        // The dialog theme is applied here, and the title bar is removed before initViewDialog
        // calls setContentView, because Android rejects requestFeature once content is set.
        super(context, android.R.style.Theme_Dialog);
        this.context = context;
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        initViewDialog(context);
    }

    /**
     * Converts dp to whole pixels for this display, so 40 dp at density 2.0 gives 80 px.
     */
    private int size(int dp)
    {

        Resources r = context.getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Any failure is swallowed and leaves the dialog with no content view.
     */
    private void initViewDialog(Context context)
    {
        try
        {
            relativeLayoutRoot = new RelativeLayout(context);
            ViewGroup.LayoutParams rootParams = new ViewGroup.LayoutParams(size(40), size(40));
            relativeLayoutRoot.setLayoutParams(rootParams);

            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
            RelativeLayout.LayoutParams progressBarParams = new RelativeLayout.LayoutParams(size(40), size(40));
            progressBarParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            progressBar.setLayoutParams(progressBarParams);
            relativeLayoutRoot.addView(progressBar);

            setContentView(relativeLayoutRoot);
        } catch (Exception ignored){}
    }

}
