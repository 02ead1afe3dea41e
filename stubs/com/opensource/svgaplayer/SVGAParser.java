// Stand-in for the SVGA player, which is not served: the shared parser, bound to the app's context.
package com.opensource.svgaplayer;

import android.content.Context;

public class SVGAParser {
    public static final Companion Companion = new Companion();
    private static final SVGAParser SHARED = new SVGAParser();
    private Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public static final class Companion {
        public SVGAParser shareParser() {
            return SHARED;
        }
    }
}
