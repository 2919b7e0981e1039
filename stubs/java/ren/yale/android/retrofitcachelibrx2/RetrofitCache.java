// Stand-in for RetrofitCache (ren.yale.android.retrofitcachelibrx2.RetrofitCache): the response cache
// for Retrofit calls. No call asks to be cached (callers use CacheTransformer.emptyTransformer), so
// it only keeps its settings.
package ren.yale.android.retrofitcachelibrx2;

import android.content.Context;

public final class RetrofitCache {

    private static final RetrofitCache INSTANCE = new RetrofitCache();

    private Context context;
    private boolean mock;

    public static RetrofitCache getInstance() {
        return INSTANCE;
    }

    public RetrofitCache init(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    public RetrofitCache enableMock(boolean mock) {
        this.mock = mock;
        return this;
    }
}
