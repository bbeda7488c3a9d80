package com.lanteno.dad.surplus.model.vm

import com.lanteno.dad.surplus.model.data.api.ApiService
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A view model that talks to the server through the app's [ApiService] (Koin gives it one). Its
 * callers reach the service under four names: service, api, repository and gameService. Requests the view
 * model subscribes itself end when it is cleared.
 */
open class ApiViewModel(val service: ApiService) : BaseViewModel() {
    private val disposables = CompositeDisposable()

    val api: ApiService
        get() = service

    val repository: ApiService
        get() = service

    val gameService: ApiService
        get() = service

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
