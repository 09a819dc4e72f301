package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netpl

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.header.PositionHeader
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.WidgetNetPlFragmentBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.disposeOnStop

class NetPLWidget(
    private val exchange: PositionHeader,
) : Fragment(R.layout.widget_net_pl_fragment) {

    private val binding by viewBinding(WidgetNetPlFragmentBinding::bind)

    override fun onStart() {
        super.onStart()
        // Updates are moved to the main thread because the header view must be touched there. The
        // subscription ends when the view stops, as each start subscribes again.
        exchange
            .state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(binding.header::bind)
            .disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing the header only asks exchange to refresh. The view itself changes through the
        // state stream above.
        binding.header.setCloseListener {
            exchange.refresh()
        }
    }
}
