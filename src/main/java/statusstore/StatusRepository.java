package statusstore;

import com.elriren.hidelastseen.unseenblueticks.ui.status.models.Status;

import org.greenrobot.eventbus.EventBus;

/**
 * Announces each saved status on the EventBus, where the status lists pick it up.
 */
public final class StatusRepository {
    private static final StatusRepository INSTANCE = new StatusRepository();

    private StatusRepository() {
    }

    public static StatusRepository getInstance() {
        return INSTANCE;
    }

    public void saveStatus(Status status) {
        EventBus.getDefault().post(status);
    }
}
