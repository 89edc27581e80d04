/*
 * Stand-in for androidx.lifecycle:lifecycle-reactivestreams (LiveDataReactiveStreams), which Maven
 * Central serves only at 2.10.0, too new for lifecycle 2.2.0 here. Only toPublisher, as the app
 * calls it: a Publisher that observes the LiveData while the owner is active and hands each value
 * to the subscriber as far as it has requested; the newest value waits for a request.
 */
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class LiveDataReactiveStreams {

    private LiveDataReactiveStreams() {
    }

    public static <T> Publisher<T> toPublisher(LifecycleOwner lifecycle, LiveData<T> liveData) {
        return subscriber -> new LiveDataSubscription<>(subscriber, lifecycle, liveData).start();
    }

    private static final class LiveDataSubscription<T> implements Subscription, Observer<T> {
        private final Subscriber<? super T> subscriber;
        private final LifecycleOwner lifecycle;
        private final LiveData<T> liveData;
        private final Handler main = new Handler(Looper.getMainLooper());
        private long requested;
        private T latest;
        private boolean canceled;

        LiveDataSubscription(Subscriber<? super T> subscriber, LifecycleOwner lifecycle, LiveData<T> liveData) {
            this.subscriber = subscriber;
            this.lifecycle = lifecycle;
            this.liveData = liveData;
        }

        /**
         * Here observing starts as soon as subscribe returns, and values that arrive before any
         * request wait in latest; the androidx class starts observing only on the first request.
         */
        void start() {
            subscriber.onSubscribe(this);
            main.post(() -> {
                if (!canceled) liveData.observe(lifecycle, this);
            });
        }

        @Override
        public void onChanged(T value) {
            if (canceled) return;
            if (requested > 0) {
                requested--;
                latest = null;
                subscriber.onNext(value);
            } else {
                latest = value;
            }
        }

        @Override
        public void request(long n) {
            if (n <= 0) {
                cancel();
                subscriber.onError(new IllegalArgumentException("Non-positive request: " + n));
                return;
            }
            main.post(() -> {
                if (canceled) return;
                requested = requested + n < 0 ? Long.MAX_VALUE : requested + n;
                if (latest != null) {
                    T value = latest;
                    latest = null;
                    requested--;
                    subscriber.onNext(value);
                }
            });
        }

        @Override
        public void cancel() {
            if (canceled) return;
            canceled = true;
            main.post(() -> liveData.removeObserver(this));
        }
    }
}
