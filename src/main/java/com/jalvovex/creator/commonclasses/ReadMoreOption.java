package com.jalvovex.creator.commonclasses;

import android.content.Context;
import android.widget.TextView;

/**
 * The customui "read more" trimmer under the name the comment adapters and the preview dialog
 * use: Builder(context).build().addReadMoreTo(textView, text).
 */
public class ReadMoreOption {
    private final com.razrcorp.customui.ReadMoreOption readMoreOption;

    private ReadMoreOption(com.razrcorp.customui.ReadMoreOption readMoreOption) {
        this.readMoreOption = readMoreOption;
    }

    public void addReadMoreTo(TextView textView, String text) {
        readMoreOption.addReadMoreTo(textView, text);
    }

    public static class Builder {
        private final com.razrcorp.customui.ReadMoreOption.Builder builder;

        public Builder(Context context) {
            builder = new com.razrcorp.customui.ReadMoreOption.Builder(context);
        }

        public ReadMoreOption build() {
            return new ReadMoreOption(builder.build());
        }
    }
}
