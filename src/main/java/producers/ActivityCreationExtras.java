package producers;

import com.dradelor.bmon.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The viewModels() creation-extras producer: the given producer's extras, or the activity's
 * default ones when there is none or it gives null.
 */
public final class ActivityCreationExtras extends Lambda implements Function0 {
    public final Function0 extrasProducer;
    public final int kind;
    public final MainActivity activity;

    public ActivityCreationExtras(Function0 extrasProducer, int kind, MainActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Object extras = extrasProducer != null ? extrasProducer.invoke() : null;
        return extras != null ? extras : activity.getDefaultViewModelCreationExtras();
    }
}
