package cn.droidlover.xdroidmvp.mvp;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.processors.BehaviorProcessor;

/**
 * Part of the XDroidMvp replacement (not served by any registry): the end of a screen's life, and
 * a transformer that cuts a stream off at that end.
 */
class ScreenLife {
    private final BehaviorProcessor<Object> end = BehaviorProcessor.create();

    void end() {
        end.onNext(Boolean.TRUE);
    }

    <T> FlowableTransformer<T, T> bind() {
        final Flowable<Object> until = end;
        return new FlowableTransformer<T, T>() {
            @Override
            public org.reactivestreams.Publisher<T> apply(Flowable<T> upstream) {
                return upstream.takeUntil(until);
            }
        };
    }
}
