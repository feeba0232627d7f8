package sdk.feature.dialog.host.params

/** Posted on the event bus by a dialog host for the content it shows (see [sdk.api.host.DialogHost.postContentEvent]). */
class DialogEvent
