package app.kit.core.tools.base.intercept

/** The chain of steps that opening a tool page passes through; [Interceptor] is the type of one step. */
class ToolChain {

    /** One step of the chain (a routed provider implements it). */
    interface Interceptor
}
