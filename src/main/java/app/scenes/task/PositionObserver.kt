package app.scenes.task

import lib.lifecycle.LiveDataObserver

class PositionObserver(val fragment: ScenesTaskFragment) : LiveDataObserver<Any?> {
    override fun onChanged(value: Any?) {
        (value as Int?)?.takeIf { pos ->
            pos in 0..<fragment.adapter.items.size
        }?.let { fragment.adapter.notifyItemChanged(it) }
    }
}
