package binding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.binding.KeralaNumberItemBinding
import com.lanteno.dad.surplus.BR
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.KeralaNumber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * DataBindingUtil finds the app's mapper (androidx.databinding.DataBinderMapperImpl, which adds
 * com.lanteno.dad.surplus.DataBinderMapperImpl), inflates a layout through it and binds a bean.
 * It needs the whole mapper, so it comes into the build with the bindings of the big cycle.
 */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {

    private fun inflate(): KeralaNumberItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.kerala_number_item, null, false)

    @Test
    fun theAppMapperInflatesTheLayoutAndTheBoundBeanShowsInItsView() {
        val binding = inflate()
        assertTrue(binding is KeralaNumberItemBindingImpl)
        assertTrue(binding.setVariable(BR.bean, KeralaNumber("27")))
        binding.executePendingBindings()
        assertEquals("27", binding.actionButton.text.toString())
    }

    @Test
    fun aNullBeanLeavesTheViewEmptyInsteadOfFailing() {
        val binding = inflate()
        binding.setVariable(BR.bean, KeralaNumber("5"))
        binding.executePendingBindings()
        binding.setVariable(BR.bean, null)
        binding.executePendingBindings()
        assertEquals("", binding.actionButton.text.toString())
    }
}
