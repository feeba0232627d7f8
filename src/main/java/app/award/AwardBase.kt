package app.award

internal abstract class AwardBase
