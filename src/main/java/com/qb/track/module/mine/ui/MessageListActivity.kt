/*
 * Shows the user's messages 20 per page, and lets the user agree to or decline a request. Each
 * list request sends a page/size map to the presenter, and the paged answer arrives in
 * onMessagesLoaded, which places the items and decides whether more pages can be loaded. Agreeing
 * sets pendingReload; on the next onResumeRefresh it posts one FriendsRefreshEvent, and then the
 * list is reloaded. Tapping a message whose behavior is "vip" asks VipUtil for temporary
 * membership, and takeVIPSuccess answers that with a dialog. On finish, all messages are marked
 * read if the user has any unread.
 */
package com.qb.track.module.mine.ui

import com.scwang.smart.refresh.layout.api.RefreshLayout
import analytics.EventTracker
import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import app.entity2.MessageEntity
import com.gyf.immersionbar.ImmersionBar
import com.qb.track.R
import com.qb.track.databinding.ActivityMessageListBinding
import com.qb.track.module.base.BaseActivity
import com.qb.track.module.mine.adapter.MessageListAdapter
import com.qb.track.utils.DialogUtils
import com.qb.track.utils.VipUtil
import contract.MessageListView
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.network.PageEntity
import presenter.MessageListPresenter
import session.UserSession
import state.FriendsRefreshEvent
import org.greenrobot.eventbus.EventBus

/**
 * @Description：消息列表
 */
class MessageListActivity:
    BaseActivity<ActivityMessageListBinding, MessageListView, MessageListPresenter>(),
    MessageListView, OnRefreshLoadMoreListener {
    /**
     * page is the next page to request. A refresh resets it to 1, and onMessagesLoaded sets it past
     * the answered page only while itemCount is below totalCount.
     */
    private var page = 1
    /**
     * This is set by onAgree and cleared by the next onResumeRefresh, so one agreement leads to
     * exactly one FriendsRefreshEvent.
     */
    private var pendingReload = false
    // 消息适配器
    private var messageListAdapter: MessageListAdapter? = null

    override fun createPresenter(): MessageListPresenter {
        return MessageListPresenter()
    }

    override fun getViewBinding(): ActivityMessageListBinding {
        return ActivityMessageListBinding.inflate(layoutInflater)
    }

    /**
     * The list reloads from page 1 on every call, whether or not an event was posted.
     */
    override fun onResumeRefresh(any: Any?) {
        if(pendingReload){
            pendingReload = false
            EventBus.getDefault().post(FriendsRefreshEvent())
        }
        refreshMessages()
    }

    override fun onCreateFollow(savedInstanceState: Bundle?) {

        // 标题栏
        setTitleText(resources.getString(R.string.message_list_title_text))
        // 状态栏
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.color_f8f8f8)
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .fitsSystemWindows(true)
            .init()
        EventTracker.trackEvent("my_info_page")
        // 消息处理
        // 下拉刷新
        binding.messageRefreshLayout.autoRefresh()
        // Load more stays off until onMessagesLoaded finds that more items remain.
        binding.messageRefreshLayout.setEnableLoadMore(false)
        binding.messageRefreshLayout.setOnRefreshLoadMoreListener(this)

        messageListAdapter = MessageListAdapter(R.layout.adapter_message_list, ArrayList())

        binding.messageRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.messageRecyclerView.setAdapter(messageListAdapter)
        messageListAdapter?.setMessageActionListener(object : MessageListAdapter.MessageActionListener {
            override fun onNotAgree(position: Int) {
                val messageEntity = messageListAdapter?.getItem(position)
                if(messageEntity != null){
                    // Declining sends status 2 and agreeing sends status 1. A position with no
                    // item sends nothing.
                    updateMessageStatus(messageEntity.id,2)
                }
            }
            override fun onAgree(position: Int) {
                val messageEntity = messageListAdapter?.getItem(position)
                if(messageEntity != null){
                    // The flag is raised before the request, so it is set whatever the update's
                    // outcome.
                    pendingReload = true
                    updateMessageStatus(messageEntity.id,1)
                }
            }
        })
        // Only a "vip" behavior leads to any action. A missing entity, extended field or behavior
        // gives null, and nothing happens.
        messageListAdapter?.setOnItemClickListener{ _, _, position ->
            val messageEntity = messageListAdapter?.getItem(position)
            val behavior = messageEntity?.extended?.behavior
            if("vip" == behavior){
                VipUtil.receiveTempMember(this)
            }
        }
    }

    override fun onMessageListRefreshed() {
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMessages()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshMessages()
    }
    /**
     * This requests whatever page currently holds, with a fixed size of 20.
     */
    private fun loadMessages() {
        val paramsMap = ArrayMap<String, Any>()
        paramsMap["page"] = page
        paramsMap["size"] = 20
        mPresenter.loadMessages(paramsMap)
    }
    private fun updateMessageStatus(id:Int,status:Int){
        val paramsMap = ArrayMap<String, Any>()
        paramsMap["id"] = id
        paramsMap["status"] = status
        mPresenter.updateStatus(paramsMap)
    }
    override fun onMessagesLoaded(entity: PageEntity<MessageEntity>?) {
        // A null answer only stops the spinners. The list, page and load-more setting stay as they
        // were.
        if (entity == null) {
            binding.messageRefreshLayout.finishLoadMore()
            binding.messageRefreshLayout.finishRefresh()
            return
        }
        // The answer is placed by the page it answers, not by the page asked for last. An empty
        // adapter takes results through addData even for page 1. Once items exist, a page-1 result
        // replaces them, an empty one too.
        if (messageListAdapter?.itemCount == 0) {
            if (entity.list.isNotEmpty()) {
                messageListAdapter?.addData(entity.list)
            }
        } else {
            if (entity.currPage == 1) {
                messageListAdapter?.setList(entity.list)
            } else {
                messageListAdapter?.addData(entity.list)
            }
        }
        // Example with totalCount 45: page 1 brings 20 items, so page becomes 2. Page 2 brings the
        // count to 40, so page becomes 3. Page 3 adds 5, and since 45 ≥ 45, load more turns off
        // and page stays at 3.
        if ((messageListAdapter?.itemCount ?: 0) >= entity.totalCount) {
            binding.messageRefreshLayout.setEnableLoadMore(false)
        } else {
            page = entity.currPage + 1
            binding.messageRefreshLayout.setEnableLoadMore(true)
        }
        binding.messageRefreshLayout.setEnableRefresh(true)
        binding.messageRefreshLayout.finishLoadMore()
        binding.messageRefreshLayout.finishRefresh()
    }

    private fun refreshMessages() {
        page = 1
        loadMessages()
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    /**
     * An error stops both spinners without touching the list or page.
     */
    override fun showError() {
        binding.messageRefreshLayout.finishLoadMore()
        binding.messageRefreshLayout.finishRefresh()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    /**
     * The mark-read request is sent only when the user has unread messages; a missing user counts
     * as 0. It is issued before super.finish.
     */
    override fun finish() {
        // 退出时,修改为已读
        val user = UserSession.user
        if ((user?.unReadMessageCount ?: 0) != 0) {
            mPresenter.markAllRead()
        }
        super.finish()
    }

    override fun takeVIPSuccess() {
        // Without a user nothing happens. The dialog's callback opens AddFriendActivity.
        val user = UserSession.user ?: return
        DialogUtils.showVipPaySuccess(this, user) {
            startActivity(AddFriendActivity.createIntent(this))
        }
    }
}
