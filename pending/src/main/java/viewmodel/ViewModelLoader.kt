/*
 * Returns the view model stored under a key when it already has the requested class, and tells an
 * OnRequeryFactory about the reuse. Otherwise it creates one through the factory, stores it under
 * that key and returns it.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory
import androidx.lifecycle.ViewModelStore
import providers.ProviderKeys
import kotlin.reflect.KClass

class ViewModelLoader(
    val store: ViewModelStore,
    val factory: Factory,
    val extras: CreationExtras
) {

    fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T {
        var viewModel: T? = store[key] as T?
        if (modelClass.isInstance(viewModel)) {
            if (factory is OnRequeryFactory) {
                (factory as OnRequeryFactory).onRequery(viewModel!!)
            }
            return viewModel!!
        } else {
            // A null or wrong-class entry leads here and is overwritten at store.put. The extras
            // are copied into a new map, so adding the key leaves the caller's extras unchanged.
            val mutableExtras = MutableExtras(extras)
            mutableExtras.put(ProviderKeys.ViewModelKey, key)
            // Fall back to the older create overloads when the factory does not implement the newer one.
            viewModel = try {
                factory.create(modelClass, mutableExtras)
            } catch (e: AbstractMethodError) {
                try {
                    factory.create(modelClass.java, mutableExtras)
                } catch (e: AbstractMethodError) {
                    factory.create(modelClass.java)
                }
            }
            store.put(key, viewModel)
            return viewModel
        }
    }
}
