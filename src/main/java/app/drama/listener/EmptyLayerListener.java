/*
 * Implements app.activity.tracker.c.p_2 and app.activity.tracker.c.i_2 with all four callbacks a,
 * b, c and d left empty. It can be passed wherever either listener type is required, and it reacts
 * to nothing.
 */
package app.drama.listener;

import androidx.annotation.NonNull;

public class EmptyLayerListener implements app.activity.tracker.c.p_2, app.activity.tracker.c.i_2 {
    @Override
    public void b(@NonNull app.activity.tracker.c layer) {

    }

    @Override
    public void a(@NonNull app.activity.tracker.c layer) {

    }

    @Override
    public void d(@NonNull app.activity.tracker.c layer) {

    }

    @Override
    public void c(@NonNull app.activity.tracker.c layer) {

    }
}
