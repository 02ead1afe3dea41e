/*
 * Holds the withdrawal tabs as LiveData and derives two private streams from them: the id of the
 * first tab, and a switchMap result that ignores the tabs and yields a fresh empty LiveData from
 * getLifeDate on each change.
 */
package com.velvivo.pandadrama.withdraw.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.velvivo.pandadrama.withdraw.data.WithdrawTapVo

class WithdrawFragmentViewModel : ViewModel() {
    val taps: MutableLiveData<List<WithdrawTapVo>> = MutableLiveData()

    private val firstTap: LiveData<Int?> = Transformations.map(taps) { lifeDate ->
        lifeDate[0].id
    }

    private val lifeDate2: LiveData<WithdrawTapVo> = Transformations.switchMap(taps) { lifeDate ->
        getLifeDate()
    }

    fun getLifeDate(): LiveData<WithdrawTapVo> {
        return MutableLiveData()
    }
}
