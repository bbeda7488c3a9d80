package event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.lanteno.dad.surplus.ui.base.ActionCallback
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events: each value set is delivered once, to the first observer that
 * runs after it was set (ActionCallback kind 18 wraps every observer and clears [pending]).
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /** Set by each new value, cleared by the observer that delivers it. */
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, ActionCallback(this, observer, 18) as Observer<in T>)
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
