// Stand-in for ImageSelector's entry point (not served): starts the picking screen, PickActivity, whose answer,
// the chosen file paths under SELECT_RESULT, comes back to the caller's onActivityResult.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean single;

        public Builder useCamera(boolean useCamera) {
            return this;
        }

        public Builder setCrop(boolean crop) {
            return this;
        }

        public Builder setCropRatio(float ratio) {
            return this;
        }

        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        public Builder canPreview(boolean canPreview) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, PickActivity.class).putExtra(PickActivity.SINGLE, single);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
