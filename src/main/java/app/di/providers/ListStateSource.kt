package app.di.providers

class ListStateSource<T> : StateHolder<ListState<T>>() {}
