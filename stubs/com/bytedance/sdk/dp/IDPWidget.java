// Stand-in for the short-drama SDK, which is not served: a player widget the app embeds.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void refresh();

    void setCurrentDramaIndex(int index);

    void setCurrentPage(int page);

    void destroy();
}
