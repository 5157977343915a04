// Stand-in for UnPeek-LiveData (com.kunminx.arch:unpeek-livedata), which is not served. observe()
// delivers only values set after the observer attached; observeSticky() also replays the current
// value. Null values reach observers only when allowed through the Builder.
package com.kunminx.architecture.ui.callback;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public class UnPeekLiveData<T> extends MutableLiveData<T> {
    private int version = -1;
    private boolean allowNullValue;
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    private Observer<T> wrap(Observer<? super T> observer, int startVersion) {
        Observer<T> wrapper = value -> {
            if (version > startVersion && (value != null || allowNullValue)) {
                observer.onChanged(value);
            }
        };
        wrappers.put(observer, wrapper);
        return wrapper;
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, wrap(observer, version));
    }

    @Override
    public void observeForever(Observer<? super T> observer) {
        super.observeForever(wrap(observer, version));
    }

    public void observeSticky(LifecycleOwner owner, Observer<T> observer) {
        super.observe(owner, wrap(observer, -1));
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        Observer<? super T> target = wrappers.containsKey(observer) ? wrappers.remove(observer) : observer;
        wrappers.values().remove(observer);
        super.removeObserver(target);
    }

    public static class Builder<T> {
        private boolean allowNullValue;

        public Builder<T> setAllowNullValue(boolean allowNullValue) {
            this.allowNullValue = allowNullValue;
            return this;
        }

        public UnPeekLiveData<T> create() {
            UnPeekLiveData<T> liveData = new UnPeekLiveData<>();
            liveData.allowNullValue = allowNullValue;
            return liveData;
        }
    }
}
