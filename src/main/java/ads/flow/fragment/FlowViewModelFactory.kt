package ads.flow.fragment

import support.lifecycle.AppViewModel
import support.lifecycle.ModelProvider
import app.util.codec.KeyDecoder

class FlowViewModelFactory : ModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : AppViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LinkNavigator::class.java)) {
            return LinkNavigator() as T
        }
        throw IllegalArgumentException(KeyDecoder.decode(byteArrayOf(), 166))
    }

}
