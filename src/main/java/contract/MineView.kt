package contract

import com.qb.track.module.base.BaseViewWithVIP

/** MineFragment, through MinePresenter; the trial membership reports through takeVIPSuccess (VipUtil). */
interface MineView : BaseViewWithVIP
