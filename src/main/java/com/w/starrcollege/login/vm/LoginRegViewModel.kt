/*
 * Backs the login, registration, password-reset, phone-change and account-cancellation screens by
 * turning each request into UiState updates on LiveData. Each action posts to its own LiveData,
 * runs the repository call on the IO dispatcher, and maps Result.Success or Result.Error to a
 * SUCCESS or ERROR state. All five verification-code requests share codeLiveData; on success they
 * start a countdown on that same LiveData. A successful registration or login stores the returned
 * LoginData in StarApplication and broadcasts a LoginEvent before reporting success to its screen.
 */
package com.w.starrcollege.login.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.EncryptUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.w.core.network.Result
import com.w.starrcollege.StarApplication
import com.w.starrcollege.annotation.LoginEventMode
import com.w.starrcollege.base.UiState
import com.w.starrcollege.login.bean.GetCodeParams
import com.w.starrcollege.login.bean.LoginCodeParams
import com.w.starrcollege.login.bean.LoginData
import com.w.starrcollege.login.bean.LoginParams
import com.w.starrcollege.login.bean.LoginPwdParams
import com.w.starrcollege.login.bean.RegParams
import com.w.starrcollege.login.event.LoginEvent
import com.w.starrcollege.login.repository.LoginRegRepository
import com.w.starrcollege.util.md5
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginRegViewModel : ViewModel() {
    /**
     * Built on first use, so a ViewModel that never sends a request never creates a repository.
     */
    private val repository: LoginRegRepository by lazy { LoginRegRepository() }
    val regLiveData = MutableLiveData<UiState<Any>>()
    /**
     * Shared by every code request, so observers see states from whichever request ran last,
     * followed by countdown ticks.
     */
    val codeLiveData = MutableLiveData<UiState<Any>>()
    val loginLiveData = MutableLiveData<UiState<Any>>()
    val resetLiveData = MutableLiveData<UiState<Any>>() //忘记密码
    val setPhoneLiveData = MutableLiveData<UiState<Any>>() //设置手机
    val unRegLiveData = MutableLiveData<UiState<Any>>() //注销


    /**
     * 获取注册验证码
     */
    fun getRegCode(phone: String) {
        // Posted before the coroutine starts, so the screen can show loading while the request is
        // still queued.
        codeLiveData.postValue(UiState(state = UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val time = System.currentTimeMillis().toString()
            // The signature hashes the phone, a fixed word and the current millisecond timestamp;
            // the same timestamp string goes into GetCodeParams next to it.
            val sign = md5(phone + "Academy" + time)
            val params = GetCodeParams(phone, time, sign)
            val result = repository.getRegCode(params)
            if (result is Result.Success) {
                codeLiveData.postValue(UiState(state = UiState.SUCCESS))
                // Runs only after a successful send, so a failed request leaves no countdown
                // running.
                startCodeCountDown()
            } else if (result is Result.Error) {
                // The server's message is passed on as is, with no lookup by error code.
                codeLiveData.postValue(UiState(state = UiState.ERROR, data = result.msg))
            }
        }
    }

    /**
     *忘记密码验证码
     */
    fun getForgetCode(phone: String) {
        codeLiveData.postValue(UiState(state = UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val time = System.currentTimeMillis().toString()
            val sign = md5(phone + "Academy" + time)
            val params = GetCodeParams(phone, time, sign)
            val result = repository.getForgetCode(params)
            if (result is Result.Success) {
                codeLiveData.postValue(UiState(state = UiState.SUCCESS))
                startCodeCountDown()
            } else if (result is Result.Error) {
                codeLiveData.postValue(UiState(state = UiState.ERROR, data = result.msg))
            }
        }
    }

    /**
     * Posts the remaining seconds to codeLiveData once a second.
     */
    private fun startCodeCountDown() {
        // Started through the main queue, so the "sent" state posted just before is delivered
        // before the first tick replaces it.
        viewModelScope.launch(Dispatchers.Main) {
            for (i in 0 until COUNT_DOWN) {
                // Counts from 60 down to 1: i = 0 gives 60 and i = 59 gives 1. No tick with 0 is
                // posted; the loop simply ends one second after the last one.
                val countNum = COUNT_DOWN - i
                Log.e("TAG", "startCodeCountDown: $i  $countNum")
                // Ticks use state 2 with the remaining seconds as data, so observers must tell
                // these apart from SUCCESS and ERROR by the state value.
                codeLiveData.postValue(UiState(state = 2, data = countNum))
                // Because delay suspends and does not block, the main thread stays free between
                // ticks. The loop stops when the ViewModel is cleared and viewModelScope is
                // cancelled.
                delay(1000)
            }
        }
    }

    /**
     * 登录验证码
     */
    fun getLoginCode(phone: String) {
        codeLiveData.postValue(UiState(state = UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val time = System.currentTimeMillis().toString()
            val sign = md5(phone + "Academy" + time)
            val params = GetCodeParams(phone, time, sign)
            val result = repository.getLoginCode(params)
            if (result is Result.Success) {
                codeLiveData.postValue(UiState(state = UiState.SUCCESS))
                startCodeCountDown()
            } else if (result is Result.Error) {
                codeLiveData.postValue(UiState(state = UiState.ERROR, data = result.msg))
            }
        }
    }

    /**
     * 注销验证码
     */
    fun unregCode(phone: String) {
        codeLiveData.postValue(UiState(state = UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val time = System.currentTimeMillis().toString()
            val sign = md5(phone + "Academy" + time)
            val params = GetCodeParams(phone, time, sign)
            val result = repository.unregCode(params)
            if (result is Result.Success) {
                codeLiveData.postValue(UiState(state = UiState.SUCCESS))
                startCodeCountDown()
            } else if (result is Result.Error) {
                codeLiveData.postValue(UiState(state = UiState.ERROR, data = result.msg))
            }
        }
    }

    /**
     * 注销
     */
    fun unregister(code: String) {
        // The code is passed straight to the repository, with no hashing or timestamp, unlike the
        // code requests above.
        unRegLiveData.postValue(UiState(state = UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.unregister(code)
            if (result is Result.Success) {
                unRegLiveData.postValue(UiState(state = UiState.SUCCESS))
            } else if (result is Result.Error) {
                unRegLiveData.postValue(UiState(state = UiState.ERROR, data = result.msg))
            }
        }
    }

    /**
     * 更换手机验证码
     */
    fun changePhoneCode(phone: String) {
        // Unlike the other code requests, no LOADING state is posted first, so the screen gets
        // only SUCCESS, ERROR and countdown ticks.
        viewModelScope.launch(Dispatchers.IO) {
            val time = System.currentTimeMillis().toString()
            val sign = md5(phone + "Academy" + time)
            val params = GetCodeParams(phone, time, sign)
            val result = repository.changePhoneCode(params)
            if (result is Result.Success) {
                codeLiveData.postValue(UiState(state = UiState.SUCCESS))
                startCodeCountDown()
            } else if (result is Result.Error) {
                codeLiveData.postValue(UiState(state = UiState.ERROR, data = result.msg))
            }
        }
    }

    /**
     * Changes the account's phone after checking the password and the code that was sent to the
     * new number.
     */
    fun setPhone(phone: String, inputPwd: String, code: String) {
        setPhoneLiveData.postValue(UiState(state = UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val time = System.currentTimeMillis().toString()
            val pwdMd5 = md5(inputPwd)
            // The password is hashed twice: first on its own, then with the timestamp appended.
            // The timestamp is sent with the request as well.
            val pwd = md5(pwdMd5 + time)
            val result = repository.setPhone(phone, pwd, code, time)
            if (result is Result.Success) {
                setPhoneLiveData.postValue(UiState(state = UiState.SUCCESS))
            } else if (result is Result.Error) {
                setPhoneLiveData.postValue(UiState(state = UiState.ERROR, data = result.msg))
            }
        }
    }

    /**
     * 注册
     */
    fun register(
        phone: String, code: String, name: String, englishName: String, password: String,
    ) {
        regLiveData.postValue(UiState(state = UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            // Registration hashes the password once with EncryptUtils and adds no timestamp,
            // unlike the login and set-phone paths.
            val psMd5 = EncryptUtils.encryptMD5ToString(password)
            val regParams = RegParams(
                phone = phone,
                code = code,
                name = name,
                englishName = englishName,
                password = psMd5
            )
            val result = repository.register(regParams)
            if (result is Result.Success) {
                // The login state is stored before the event and the success state are posted, so
                // anything reacting to either one already sees the stored LoginData. The payload
                // is cast to LoginData.
                StarApplication.setLoginState(result.data as LoginData)
                LiveEventBus.get(LoginEvent::class.java).post(LoginEvent(LoginEventMode.LOGIN_IN))
                regLiveData.postValue(UiState(state = UiState.SUCCESS))
            } else if (result is Result.Error) {
                // An empty or missing server message falls back to the local error-code table. For
                // example, code 10003 gives "验证码无效", while a code not in the table gives null
                // data.
                val msg = if (result.msg.isNullOrEmpty()) regErrorCodeMap[result.errorCode] else result.msg
                regLiveData.postValue(UiState(state = UiState.ERROR, data = msg))
            }
        }
    }

    /**
     * 忘记密码
     */
    fun resetPwd(phone: String, code: String, password: String) {
        resetLiveData.postValue(UiState(state = UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            // As in registration, the password is hashed once, and the repository gets it ahead of
            // the code.
            val pwd = EncryptUtils.encryptMD5ToString(password)
            val result = repository.resetPwd(phone, pwd, code)
            if (result is Result.Success) {
                resetLiveData.postValue(UiState(state = UiState.SUCCESS))
            } else if (result is Result.Error) {
                // Uses the same registration error table, so a reset failure with an empty message
                // and code 10004 shows "验证码已过期".
                val msg = if (result.msg.isNullOrEmpty()) regErrorCodeMap[result.errorCode] else result.msg
                resetLiveData.postValue(UiState(state = UiState.ERROR, data = msg))
            }
        }
    }

    /**
     * 验证码登录
     */
    fun loginByCode(phone: String, verifyCode: String) {
        loginLiveData.postValue(UiState(state = UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            // Both login methods go through the same repository.login call; the LoginParams
            // subtype chosen here decides which login the request performs.
            val params: LoginParams = LoginCodeParams(phone, verifyCode)
            val result = repository.login(params)
            if (result is Result.Success) {
                StarApplication.setLoginState(result.data as LoginData)
                LiveEventBus.get(LoginEvent::class.java).post(LoginEvent(LoginEventMode.LOGIN_IN))
                loginLiveData.postValue(UiState(state = UiState.SUCCESS))
            } else if (result is Result.Error) {
                loginLiveData.postValue(UiState(state = UiState.ERROR, data = result.msg))
            }
        }
    }

    /**
     * 密码登录
     */
    fun loginByPwd(phone: String, password: String) {
        loginLiveData.postValue(UiState(state = UiState.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val time = System.currentTimeMillis().toString()
            val pwdMd5 = md5(password)
            // For example, hashing a password P gives H1 = md5(P), and the value sent is md5(H1 +
            // time). A new timestamp on each attempt means the sent value changes every time.
            val pwd = md5(pwdMd5 + time)
            val params: LoginParams = LoginPwdParams(phone, pwd, time)
            val result = repository.login(params)
            if (result is Result.Success) {
                // Same success sequence as registration: store the login data, broadcast LOGIN_IN,
                // then tell this screen.
                StarApplication.setLoginState(result.data as LoginData)
                LiveEventBus.get(LoginEvent::class.java).post(LoginEvent(LoginEventMode.LOGIN_IN))
                loginLiveData.postValue(UiState(state = UiState.SUCCESS))
            } else if (result is Result.Error) {
                loginLiveData.postValue(UiState(state = UiState.ERROR, data = result.msg))
            }
        }
    }

    companion object {
        // 60秒倒计时
        const val COUNT_DOWN = 60


        /**
         * Maps server error codes to messages shown when an error arrives with no text of its own.
         * It is shared by all instances and is mutable.
         */
        val regErrorCodeMap: MutableMap<Int, String> = mutableMapOf(
            10001 to "学员账号已存在",
            10002 to "创建账号失败",
            10003 to "验证码无效",
            10004 to "验证码已过期"
        )
    }

}
