package shared.host

import androidx.fragment.app.FragmentActivity

/**
 * The page that hosts a loaded content fragment (a news or video SDK page): the activity that asked for it
 * (TabContainerViewModel hands its activity to NewsFragmentLoader).
 */
typealias HostContext = FragmentActivity
