package repository;

import android.os.Handler;
import android.os.Looper;

import com.quanefen.ads.model.PromoApp;

import java.util.List;

/**
 * Reads the start promos from the promo database and hands them to the callback on the main
 * thread.
 */
public class PromoTask implements Runnable {

    public interface Callback {
        void onPromoApps(List<PromoApp> promoApps);
    }

    private final Callback callback;

    public PromoTask(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        List<PromoApp> promoApps = PromoDatabaseHolder.database.promoAppDao().getStartPromoApps(true);
        new Handler(Looper.getMainLooper()).post(() -> callback.onPromoApps(promoApps));
    }
}
