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
     * The change is ignored until setup() has loaded a value. The result is worked out here
     * because postValue applies later, so with 10 coins, adding 5 returns 15 while the LiveData
     * still reads 10.
     */
    fun addCoins(value: Int): Int {
        coins.value?.let {
            val newValue = it + value
            coins.postValue(newValue)
            SharedPreferenceManager.getInstance().putInt(COINS_KEY, newValue)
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
            val newValue = it - value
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
