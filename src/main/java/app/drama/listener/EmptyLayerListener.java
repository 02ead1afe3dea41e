package app.drama.listener;

import androidx.annotation.NonNull;

/**
 * No-op implementation of both layer listener interfaces, for places where a listener is required.
 */
public class EmptyLayerListener implements q.a.a.a.c.p_2, q.a.a.a.c.i_2 {
    @Override
    public void b(@NonNull q.a.a.a.c layer) {

    }

    @Override
    public void a(@NonNull q.a.a.a.c layer) {

    }

    @Override
    public void d(@NonNull q.a.a.a.c layer) {

    }

    @Override
    public void c(@NonNull q.a.a.a.c layer) {

    }
}
