package repository;

import com.quanefen.ads.data.local.PromoAppDatabase;

import ads.SplashTiming;
import taskrunner.TaskRunner;

/**
 * The promo database of the app and the background thread its reads run on.
 */
public final class PromoDatabaseHolder {
    public static final PromoAppDatabase database = PromoAppDatabase.getInstance(SplashTiming.getContext());

    private PromoDatabaseHolder() {
    }

    public static void execute(Runnable task) {
        TaskRunner.execute(runner -> task.run());
    }
}
