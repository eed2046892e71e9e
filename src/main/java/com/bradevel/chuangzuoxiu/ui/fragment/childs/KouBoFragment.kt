/*
 * Shows a vertical list of voice entries taken from the getTimbre of each group in
 * getClassifyGroup, and lets the user preview one or pick one. Tapping an item toggles a single
 * preview through the shared AudioPlayer. Choosing an item posts a ChangeKouBoAddEvent and
 * finishes the activity. A MusicPageChangeStatusEvent clears every item's play and selection flags
 * half a second later.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.beans.GetClassifyGroup
import com.bradevel.chuangzuoxiu.beans.KouBoBean
import com.bradevel.chuangzuoxiu.beans.events.ChangeKouBoAddEvent
import com.bradevel.chuangzuoxiu.beans.events.MusicPageChangeStatusEvent
import com.bradevel.chuangzuoxiu.databinding.FragmentKouBoBinding
import com.bradevel.chuangzuoxiu.ui.adapter.KouboListItemAdapter
import com.bradevel.chuangzuoxiu.utils.videoeditor.AudioPlayer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KouBoFragment : BaseFragment<FragmentKouBoBinding>() {

    private var kouboListItemAdapter: KouboListItemAdapter? = null

    /**
     * Must be assigned before initView. If it is null, no adapter is created, the list stays empty
     * and neither listener is set.
     */
    var getClassifyGroup: ArrayList<GetClassifyGroup>? = null


    override fun initView(savedInstanceState: Bundle?) {


        if (getClassifyGroup != null) {
            val list = ArrayList<KouBoBean>()

            // Groups with a null getTimbre are skipped, so the list keeps the order of the groups
            // that have one.
            getClassifyGroup!!.forEach {
                if (it.getTimbre != null) {
                    list.add(it.getTimbre!!)
                }
            }

            // How the tap listener below toggles playback: it first stops the player and clears
            // isPlay on every other bean. It starts the tapped bean only if it was not already
            // playing, then flips its flag, so tapping a playing item just stops it.
            kouboListItemAdapter = KouboListItemAdapter(list)

            binding.recyclerView.adapter = kouboListItemAdapter

            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            // Toggle preview playback of the tapped voice
            kouboListItemAdapter?.onItemClickListener = { bean, i ->

                AudioPlayer.getInstance(requireContext()).stop()
                kouboListItemAdapter?.data?.forEach { if (it !== bean) it.isPlay = false }
                if (!bean.isPlay) AudioPlayer.getInstance(requireContext()).playNoCycle(bean.szUrl ?: "")

                bean.isPlay = !bean.isPlay
                kouboListItemAdapter?.notifyDataSetChanged()
            }

            // The chosen bean is attached to the event, and the event is posted before the hosting
            // activity is finished.
            kouboListItemAdapter?.onItemUseListener = { bean, i ->
                val changeKouBoAddEvent = ChangeKouBoAddEvent()
                changeKouBoAddEvent.bean = bean
                EventBus.getDefault().post(changeKouBoAddEvent)
                requireActivity().finish()

            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pageChangeStatus(event: MusicPageChangeStatusEvent) {


        // The reset runs 500 ms after the event arrives rather than at once. If no adapter was
        // created, the block changes nothing.
        binding.recyclerView.postDelayed({
            if (kouboListItemAdapter?.data != null) {
                for (bean in kouboListItemAdapter?.data!!) {
                    bean.isSelect = false
                    bean.isPlay = false
                    bean.isPlayStatus = false
                }
            }

            kouboListItemAdapter?.notifyDataSetChanged()
        }, 500)
    }

}
