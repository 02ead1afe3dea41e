// Stand-in for the short-drama SDK, which is not served: one drama, positioned at an episode.
package com.bytedance.sdk.dp;

public class DPDrama {
    public long id;
    public String title;
    public String coverImage;
    public int status;
    public int total;
    public int index;
    public String type;
    public String desc;
    public String scriptAuthor;
    public String scriptName;
}
