/*
 * Registers a plain ContainerActivity subclass with ARouter under the fullscreen container path.
 */
package app.page.fullscreen

import com.alibaba.android.arouter.facade.annotation.Route

import wbs.sis.container.ContainerActivity

@Route(path = "/app/page/fullscreen/container")
class FullscreenContainerActivity : ContainerActivity()
