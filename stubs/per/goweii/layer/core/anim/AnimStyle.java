// Stand-in for the Layer library (per.goweii.layer), which is not served: the anim styles the app picks.
package per.goweii.layer.core.anim;

public enum AnimStyle {
    ZOOM,
    BOTTOM,
    BOTTOM_ZOOM_ALPHA
}
