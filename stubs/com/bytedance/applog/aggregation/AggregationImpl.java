// Stand-in for the ByteDance AppLog SDK, which is not served: counts and sums metric events per name and dimension values.
package com.bytedance.applog.aggregation;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import m.j.b.n.a;
import m.j.b.n.b;
import m.j.b.n.c;
import m.j.b.n.d;
import m.j.b.n.f;

public class AggregationImpl implements a {
    private final c cache;
    private final Handler handler;

    public AggregationImpl(c cache, Looper looper) {
        this.cache = cache;
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public d c(String name, int timeWindowSeconds, List<String> dimensionKeys, List<? extends Number> metricStepRates) {
        return (data, extraInfo) -> handler.post(() -> {
            StringBuilder key = new StringBuilder(name);
            for (int i = 0; dimensionKeys != null && i < dimensionKeys.size(); i++) {
                key.append('|').append(extraInfo == null ? "" : extraInfo.optString(dimensionKeys.get(i)));
            }
            String groupId = key.toString();
            f metric = cache.get(groupId);
            if (metric == null) {
                metric = new f(name, groupId);
                cache.insert(groupId, metric);
            }
            metric.count++;
            if (data instanceof Number) {
                metric.sum += ((Number) data).doubleValue();
            }
            cache.update(groupId, metric);
        });
    }

    @Override
    public void a(b receiver) {
        handler.post(() -> {
            receiver.a(cache.getAll());
            cache.clear();
        });
    }
}
