package di

import com.lanteno.dad.surplus.model.vm.ActivityViewModel
import com.lanteno.dad.surplus.model.vm.CashRainViewModel
import com.lanteno.dad.surplus.model.vm.CashbackViewModel
import com.lanteno.dad.surplus.model.vm.FreeRewardViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.model.vm.PayMethodViewModel
import com.lanteno.dad.surplus.model.vm.ScratchViewModel
import com.lanteno.dad.surplus.model.vm.TransactionViewModel
import com.lanteno.dad.surplus.model.vm.UserInfoViewModel
import com.lanteno.dad.surplus.model.vm.WinTradeBoostViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Koin definitions of the app's view models in one class (the module lambda of
 * LambdaDispatcher names them by kind): each builds its view model over the service Koin holds.
 */
class DefinitionFactory<T>(private val kind: Int) : (Scope, ParametersHolder) -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): T = when (kind) {
        9 -> CashbackViewModel(scope.get())
        10 -> ActivityViewModel(scope.get())
        14 -> LotteryViewModel(scope.get())
        15 -> PayMethodViewModel(scope.get())
        16 -> CashRainViewModel(scope.get())
        17 -> FreeRewardViewModel(scope.get())
        18 -> ScratchViewModel(scope.get())
        19 -> WinTradeBoostViewModel(scope.get())
        20 -> TransactionViewModel(scope.get())
        21 -> UserInfoViewModel(scope.get())
        else -> throw IllegalArgumentException("No view model definition of kind $kind")
    } as T
}
