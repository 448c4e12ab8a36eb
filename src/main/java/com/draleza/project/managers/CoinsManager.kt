package com.draleza.project.managers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object CoinsManager {

    private const val COINS_KEY = "COINS_KEY"

    private const val INIT_COINS_AMOUNT = 0

    val coins: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * The change is ignored until setup() has loaded a value. It is worked out from the stored
     * count, because postValue applies later and the LiveData may still read an older value.
     */
    fun addCoins(value: Int): Int {
        coins.value?.let {
            val newValue = SharedPreferenceManager.getInstance().getInt(COINS_KEY, it) + value
            coins.postValue(newValue)
            SharedPreferenceManager.getInstance().putInt(COINS_KEY, newValue)
            return newValue
        }
        return (coins.value ?: 0) + value
    }

    fun getCoinsData(): LiveData<Int> {
        return coins
    }

    val coins_2: LiveData<Int>
        get() = coins

    fun removeCoins(value: Int) {
        coins.value?.let {
            val newValue = SharedPreferenceManager.getInstance().getInt(COINS_KEY, it) - value
            coins.postValue(newValue)
            SharedPreferenceManager.getInstance().putInt(COINS_KEY, newValue)
        }
    }

    /**
     * Must run before addCoins or removeCoins, because both do nothing while the value is null.
     */
    fun setup() {
        coins.value = SharedPreferenceManager.getInstance().getInt(COINS_KEY, INIT_COINS_AMOUNT)
    }

}
