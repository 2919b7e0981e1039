// Stand-in for RetrofitCache (ren.yale.android.retrofitcachelibrx2.transformer.CacheTransformer):
// the transformer for calls whose response is not cached; it passes the stream through.
package ren.yale.android.retrofitcachelibrx2.transformer;

import io.reactivex.ObservableTransformer;

public final class CacheTransformer {

    public static <T> ObservableTransformer<T, T> emptyTransformer() {
        return upstream -> upstream;
    }
}
