// Stand-in for androidx.room.RxRoom of room-rxjava2 2.3 (not served on Maven Central at that
// version), with the two members the DAOs call.
package androidx.room;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {
    }

    /**
     * Runs the query once on subscription and again each time the invalidation tracker reports a
     * change to one of the tables, on the database's query executor. A null result emits nothing.
     */
    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
                                                 final String[] tableNames, final Callable<T> callable) {
        // androidx's RxRoom runs on the transaction executor when inTransaction is set and leaves
        // the transaction to the callable; here the query executor always runs and the flag wraps
        // the call in runInTransaction.
        final Scheduler scheduler = Schedulers.from(database.getQueryExecutor());
        return Flowable.<Set<String>>create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitter.onNext(tables);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(Collections.<String>emptySet());
        }, BackpressureStrategy.LATEST)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler, false, 1)
                .concatMapMaybe(tables -> Maybe.fromCallable(() -> inTransaction
                        ? database.runInTransaction(callable) : callable.call()));
    }

    /**
     * Runs the query on each subscription; no row (a null result) fails with
     * EmptyResultSetException.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            T result = callable.call();
            if (result == null) {
                throw new EmptyResultSetException("Query returned empty result set");
            }
            emitter.onSuccess(result);
        });
    }
}
