package app.di.providers

/** The Retrofit service of the feed tabs that [ApiProvider.getApiService] builds; the callers use none of its calls yet. */
interface TabApi
