package app.changebg.adapter

/** The place of an ad card in a change-background list; [CardItemBinder] fills it with an ad. */
class CardItem
