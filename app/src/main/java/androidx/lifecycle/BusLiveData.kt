package androidx.lifecycle

/**
 * The bus's LiveData. It sits in androidx.lifecycle to read LiveData's package-private version:
 * an observer gets only the values posted after it registered, never the one current at that time.
 */
class BusLiveData<T> : MutableLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val start = version
        super.observe(owner) { if (version > start) observer.onChanged(it) }
    }
}
