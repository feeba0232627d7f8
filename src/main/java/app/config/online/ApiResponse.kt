package app.config.online

import app.json.mapping.annotations.FieldName

class ApiResponse<T> {
        @FieldName("code") val code: Int = 0
        @FieldName("data") val data: T? = null
        @FieldName("message") val message: String = ""
        @FieldName("status") val status: String = ""
    }
