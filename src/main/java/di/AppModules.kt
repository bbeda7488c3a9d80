package di

import com.lanteno.dad.surplus.model.data.api.ApiService
import com.lanteno.dad.surplus.model.data.api.ApiUtils
import com.lanteno.dad.surplus.model.data.api.HeaderInterceptor
import com.lanteno.dad.surplus.model.data.api.ScratchApi
import com.lanteno.dad.surplus.model.vm.RechargeCashbackViewModel
import com.lanteno.dad.surplus.model.vm.RechargeRebateViewModel
import com.lanteno.dad.surplus.model.vm.ServiceViewModelJ
import com.lanteno.dad.surplus.ui.widget.dialogs.LambdaDispatcher
import com.lanteno.dad.surplus.utils.ApiConfig
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The app's Koin modules. The network objects are built when first asked for, so reloading the
 * modules (SplashCallback does so after switching to a backup domain) builds them anew on the
 * server address [ApiConfig] then gives.
 */
object AppModules {
    private val network = module {
        single {
            OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()
        }
        single {
            Retrofit.Builder()
                .baseUrl(ApiConfig.baseUrl)
                .client(get())
                .addConverterFactory(GsonConverterFactory.create(ApiUtils.GSON))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
        single<ApiService> { get<Retrofit>().create(ApiService::class.java) }
        single<ScratchApi> { get<Retrofit>().create(ScratchApi::class.java) }
    }

    private val viewModels = module {
        // The app's own module lambda: the factories of its view models.
        LambdaDispatcher(29)(this)
        factory { ServiceViewModelJ(get()) }
        factory { RechargeCashbackViewModel(get()) }
        factory { RechargeRebateViewModel(get()) }
    }

    @JvmStatic
    val modules: List<Module> = listOf(network, viewModels)
}
