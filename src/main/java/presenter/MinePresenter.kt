package presenter

import com.qb.track.module.base.BasePresenter
import contract.MineView

/** The mine page makes no requests of its own. */
class MinePresenter : BasePresenter<MineView>()
