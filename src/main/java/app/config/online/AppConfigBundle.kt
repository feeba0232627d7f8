/*
 * Holds the parsed online configuration sections plus a string parameter map, message settings and
 * win messages. hasConfig tells whether any core section arrived.
 */
package app.config.online

import ad.code.model.AdCodeIds
import ad.code.model.AdItemGroup
import ad.code.model.AppConfig
import ad.code.model.AppConfig2
import ad.code.model.ConfigSettings
import ad.code.model.MemberTag
import ad.code.model.TabConfigs
import com.google.gson.annotations.SerializedName as FieldName
import com.tz.gg.appproxy.config.bean.WinMsg

class AppConfigBundle {
        @MemberTag("c") val commonConfig: TabConfigs? = null
        @MemberTag("b") val bootConfig: ConfigSettings? = null
        @FieldName("novCfg") private val novelConfig: AdCodeIds? = null
        @MemberTag("a") val appConfig: AppConfig2? = null
        @FieldName("params") val params: Map<String, String>? = null
        @FieldName("msgCfg") val messageConfig: AppConfig? = null
        @FieldName("winMsg") val winMessages: List<WinMsg>? = null
        @MemberTag("d") val dataConfig: AdItemGroup? = null
        /**
         * True when any one of the common, boot or app sections or params is non-null; data,
         * message, win-message and novel sections alone give false.
         */
        fun hasConfig(): Boolean = commonConfig != null || bootConfig != null || appConfig != null || params != null
    }
