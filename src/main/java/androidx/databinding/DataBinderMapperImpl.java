package androidx.databinding;

/**
 * The app's data binding mapper, which DataBindingUtil loads by this name. It joins the app module's mapper and
 * the module mappers; MergedDataBinderMapper adds each one's dependencies in turn. They are named by package (the
 * mapper is that package's DataBinderMapperImpl), not referenced, so that a module mapper that is not in the build
 * yet is skipped: MergedDataBinderMapper loads each one when it is present.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("cn.kfandroidqf.kztctssquare");
    addMapper("com.dn.cxs.dragonking.base");
    addMapper("com.dn.cxs.dragonking.weather");
    addMapper("com.dn.vi.app.cm");
    addMapper("com.dn.vi.ext");
    addMapper("com.dn.wc");
    addMapper("com.mc.cpyr.lib_camera");
    addMapper("com.mc.cpyr.lib_common");
    addMapper("com.mc.cpyr.lib_coremodel");
    addMapper("com.mc.cpyr.lib_opensource");
    addMapper("com.mc.cpyr.module_lottery");
    addMapper("com.mc.cpyr.module_magic_camera");
    addMapper("com.mc.cpyr.module_mirorio");
    addMapper("com.mc.cpyr.module_photo");
    addMapper("com.mc.cpyr.module_phrase");
    addMapper("com.mc.cpyr.module_player");
    addMapper("com.mc.cpyr.module_wallpaper");
    addMapper("com.mc.cpyr.molule_change_background");
    addMapper("com.mc.cpyr.txapi");
    addMapper("com.mc.cpyr.wxsdk");
    addMapper("com.tz.gg.kits");
    addMapper("com.tz.gg.pipe");
    addMapper("com.tz.gg.zz.nfs");
    addMapper("com.vellafen.gallery");
    addMapper("com.vellafen.module.cleanup");
    addMapper("com.vellafen.moduleclean");
    addMapper("com.vellafen.vest.green8Cleanup");
    addMapper("com.zalnenor.defaultweathercommon");
  }
}
