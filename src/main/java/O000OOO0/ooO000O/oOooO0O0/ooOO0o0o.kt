package O000OOO0.ooO000O.oOooO0O0

import ad.view.ViewCreator
import common.ui.layout.DefaultLayoutLoader

/** The ad layout of the magic camera result page: the default ad template. */
class ooOO0o0o : ViewCreator by DefaultLayoutLoader()
