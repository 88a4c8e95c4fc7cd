// The thread page's controls (ThreadDetailRenderer writes them with ThreadDetailHtml's classes), each
// bound to the method of the page's bridge JsObject (added to the web view as jsInterface) that it names.
// ThreadDetail's functions are what the fragment calls back with evaluateJavascript.
var ThreadDetail = (function () {
    function postOf(el) {
        return el.closest('.post-wrapper');
    }

    function post(postId) {
        return document.getElementById(postId);
    }

    function on(selector, handler) {
        document.addEventListener('click', function (e) {
            var el = e.target.closest(selector);
            if (el) {
                handler(el, postOf(el));
            }
        });
    }

    on('.user-name, .avatar', function (el, p) { jsInterface.onPosterClicked(p.dataset.userid); });
    on('.left-action .cendol', function (el, p) { jsInterface.sendPositiveReputation(p.dataset.postid); });
    on('.left-action .bata', function (el, p) { jsInterface.sendNegativeReputation(p.dataset.postid); });
    on('.btn-quote', function (el, p) {
        if (el.classList.toggle('selected')) {
            jsInterface.addQuotedPost(p.dataset.postid);
        } else {
            jsInterface.removeQuotedPost(p.dataset.postid);
        }
    });
    on('.right-action .reply', function (el, p) { jsInterface.replyPost(p.dataset.postid, p.dataset.username); });
    on('.more-option .option', function (el, p) {
        document.getElementById(p.dataset.postid + '_dropdownContent').classList.toggle('show');
    });
    on('.dropdown-item.edit', function (el, p) { jsInterface.onEditPostClicked(p.dataset.postid); });
    on('.dropdown-item.report', function (el, p) { jsInterface.onReportMenuClicked(p.dataset.postid); });
    on('.dropdown-item.ignore-user', function (el, p) {
        jsInterface.onIgnoreUserMenuClicked(p.dataset.postid, el.getAttribute('data-userid'), el.getAttribute('data-username'),
            el.getAttribute('data-displayname'), el.getAttribute('data-avatarUrl'));
    });
    on('.dropdown-item.link', function () { jsInterface.onCopyLinkClicked(); });
    on('.dropdown-item.pin-post', function (el, p) { jsInterface.onPinPostMenuClicked(p.dataset.postid); });
    on('.dropdown-item.unpin-post', function (el, p) { jsInterface.onUnpinPostMenuClicked(p.dataset.postid); });
    on('.dropdown-item.block-user', function (el, p) { jsInterface.onBlockUserMenuClicked(p.dataset.userid); });
    on('.dropdown-item.post-notification-on', function (el, p) { jsInterface.onTurnOnPostNotificationClicked(p.dataset.postid); });
    on('.dropdown-item.post-notification-off', function (el, p) { jsInterface.onTurnOffPostNotificationClicked(p.dataset.postid); });
    on('.moderation-action .approve', function (el, p) { jsInterface.onApprovePostClicked(p.dataset.postid); });
    on('.moderation-action .undelete', function (el, p) { jsInterface.onUndeletePostClicked(p.dataset.postid); });
    on('.post-wrapper img', function (el) { jsInterface.onImageClicked(el.src); });
    on('.thread-video .play-icon', function (el) { jsInterface.onPlayVideoClicked(el.dataset.threadid); });
    on('.post-nested-comment', function (el, p) { jsInterface.onSeeReplies(el.dataset.postid, p.dataset.userid); });
    on('.thread-tags .tag', function (el) { jsInterface.onTagClicked(el.textContent); });
    on('.thread-tags .suggest-edit', function () { jsInterface.onSuggestTagClicked(); });
    on('.polling__button', function () { jsInterface.onVotePollClicked(); });
    on('.polling__link', function () { jsInterface.onViewPollClicked(); });
    on('.event .share-event', function () { jsInterface.onShareButtonClicked(); });
    on('.prev-button', function () { jsInterface.onPrevButtonClicked(); });
    on('.next-button', function () { jsInterface.onNextButtonClicked(); });
    on('#sorting-text', function (el) { el.parentNode.querySelector('.dropdown-content').classList.toggle('show'); });
    on('.sorting .dropdown-item.asc', function () { jsInterface.onChangeSort('oldest'); });
    on('.sorting .dropdown-item.desc', function () { jsInterface.onChangeSort('newest'); });

    function setTotalVote(postId, total) {
        post(postId).querySelector('.total-vote').textContent = total;
    }

    return {
        setTotalVote: setTotalVote,
        setVote: function (postId, vote, total) {
            post(postId).querySelector('.left-action .cendol').classList.toggle('voted', vote > 0);
            post(postId).querySelector('.left-action .bata').classList.toggle('voted', vote < 0);
            setTotalVote(postId, total);
        },
        setVotePending: function (postId, pending) {
            post(postId).classList.toggle('vote-pending', pending);
        },
        setVoteEnabled: function (enabled) {
            document.body.classList.toggle('vote-disabled', !enabled);
        },
        setPostNotification: function (postId, enabled, label) {
            var item = post(postId).querySelector('.post-notification-on, .post-notification-off');
            item.className = 'dropdown-item ' + (enabled ? 'post-notification-off' : 'post-notification-on');
            item.textContent = label;
        }
    };
})();
